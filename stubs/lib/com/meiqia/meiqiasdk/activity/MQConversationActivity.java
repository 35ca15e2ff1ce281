// Stand-in for the Meiqia chat SDK's conversation screen (com.meiqia.meiqiasdk.activity.MQConversationActivity). The chat service is not rebuilt: it shows who would be chatting.
package com.meiqia.meiqiasdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.meiqia.meiqiasdk.util.MQIntentBuilder;

public class MQConversationActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setPadding(32, 32, 32, 32);
        text.setText("在线客服（未接入）\n" + getIntent().getStringExtra(MQIntentBuilder.CUSTOMIZED_ID)
                + "\n" + getIntent().getSerializableExtra(MQIntentBuilder.CLIENT_INFO));
        setContentView(text);
    }
}
