/*
 * Registers a new account whose username and password the screen makes up at random. The user can
 * edit them before submitting, and LoginHandler then registers and logs in.
 */
package com.elbelix;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.elbelix.internal.LoginHandler;
import com.elbelix.model.SDKConfig;

import java.util.Random;

/*
 * 快速注册界面: 帐号和密码由SDK生成
 */
public class FastregisterActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.com_elbelix_fastregister);

		Random random = new Random();
		final EditText editUsername = (EditText) findViewById(R.id.com_elbelix_fastregister_edit_fastregusername);
		final EditText editPassword = (EditText) findViewById(R.id.com_elbelix_fastregister_edit_fastregpassword);
		// The username is the configured prefix plus nextInt(90000000) + 10000000, which always
		// falls in 10000000..99999999, so the number always has eight digits.
		editUsername.setText(SDKConfig.getInstance().getFastRegisterPrefix() + (10000000 + random.nextInt(90000000)));
		// The password is built the same way: 100000 + 0..899999 always gives six digits.
		editPassword.setText(String.valueOf(100000 + random.nextInt(900000)));
		((TextView) findViewById(R.id.com_elbelix_fastregister_TextView_message))
				.setText(R.string.com_elbelix_fastregister_txt_message);

		((Button) findViewById(R.id.com_elbelix_fastregister_btn_close)).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ElbeLix.getInstance().ToEnter();
				finish();
			}
		});

		((Button) findViewById(R.id.com_elbelix_fastregister_btn_submit)).setOnClickListener(new View.OnClickListener() {
			// Only the username is trimmed; the password goes as typed, spaces included.
			public void onClick(View v) {
				LoginHandler.getInstance().RegisterAndLogin(FastregisterActivity.this,
						editUsername.getText().toString().trim(), editPassword.getText().toString());
			}
		});
	}
}
