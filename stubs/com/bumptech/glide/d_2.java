// Stand-in for the support ActionBar, handing its calls on to the real one.
package com.bumptech.glide;

import androidx.appcompat.app.ActionBar;

public class d_2 {
    public final ActionBar actionBar;

    public d_2(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public final void g0(boolean showHomeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public final void n0(String title) {
        actionBar.setTitle(title);
    }
}
