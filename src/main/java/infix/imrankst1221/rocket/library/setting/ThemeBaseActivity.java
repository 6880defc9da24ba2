package infix.imrankst1221.rocket.library.setting;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of every screen. mContext is the screen itself once setMContext(this) has run in onCreate.
 */
public class ThemeBaseActivity extends AppCompatActivity {
    protected Context mContext;

    public void setMContext(Context context) {
        mContext = context;
    }
}
