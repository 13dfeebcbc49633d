// Stand-in for AppCompatActivity: s() and l() are its toolbar calls.
package e;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.d_2;

public class k_2 extends AppCompatActivity {
    public final void s(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    public final d_2 l() {
        ActionBar actionBar = getSupportActionBar();
        return actionBar == null ? null : new d_2(actionBar);
    }
}
