package lanrivio.widget;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Countdown on the "send code" button: while it runs the button shows the seconds left and
 * cannot be pressed; at the end it offers to send again.
 */
public class GetBtnCodeView extends CountDownTimer {

    private TextView mTextView;

    public GetBtnCodeView(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setEnabled(false);
        mTextView.setText(millisUntilFinished / 1000 + "s后重新获取");
    }

    @Override
    public void onFinish() {
        mTextView.setText("重新获取验证码");
        mTextView.setEnabled(true);
    }
}
