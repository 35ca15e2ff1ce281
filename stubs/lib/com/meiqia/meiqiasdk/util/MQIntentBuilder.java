// Stand-in for the Meiqia chat SDK (com.meiqia.meiqiasdk.util.MQIntentBuilder). The chat service is not rebuilt: the Intent only carries the visitor's data.
package com.meiqia.meiqiasdk.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.meiqia.meiqiasdk.activity.MQConversationActivity;

import java.util.HashMap;

/**
 * Builds the Intent that opens the customer-service conversation (MQConversationActivity): action
 * ACTION_CONVERSATION, with the customized id and client info as extras.
 */
public class MQIntentBuilder {

    public static final String ACTION_CONVERSATION = "com.meiqia.meiqiasdk.CONVERSATION";
    public static final String CUSTOMIZED_ID = "customizedId";
    public static final String CLIENT_INFO = "clientInfo";

    private final Intent intent;

    public MQIntentBuilder(Context context) {
        intent = new Intent(ACTION_CONVERSATION).setClass(context, MQConversationActivity.class);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    public MQIntentBuilder setCustomizedId(String customizedId) {
        intent.putExtra(CUSTOMIZED_ID, customizedId);
        return this;
    }

    public MQIntentBuilder setClientInfo(HashMap<String, String> clientInfo) {
        intent.putExtra(CLIENT_INFO, clientInfo);
        return this;
    }

    public Intent build() {
        return intent;
    }
}
