// Stand-in for Volley's HurlStack.
package com.bumptech.glide.manager;

import com.android.volley.toolbox.HurlStack;

public class a_2 extends HurlStack {
    public a_2(int kind) {
    }
}
