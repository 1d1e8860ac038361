// Stand-in for Umeng's feedback screen: a text saying so and a field to type in; nothing is sent.
package com.umeng.fb;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ConversationActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(this);
        text.setText("意见反馈（替身界面：不会发送任何内容）");
        EditText input = new EditText(this);
        input.setHint("反馈内容");
        root.addView(text);
        root.addView(input);
        setContentView(root);
    }
}
