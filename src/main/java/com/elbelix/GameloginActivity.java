/*
 * Logs in with a typed account and password. The submit button checks that both fields are filled
 * before handing the login to LoginHandler.BaseInfo. Back returns to the entry screen.
 */
package com.elbelix;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.elbelix.internal.LoginHandler;
import com.elbelix.model.AdInfo;
import com.elbelix.model.SDKConfig;
import com.elbelix.model.XiXiUser;

/*
 * 帐号登录界面
 */
public class GameloginActivity extends BaseActivity {

	private EditText editUsername = null;
	private EditText editPassword = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.com_elbelix_gamelogin);
		AdInfo.getInstance().OpenAD();

		editUsername = (EditText) findViewById(R.id.com_elbelix_login_edit_logusername);
		editPassword = (EditText) findViewById(R.id.com_elbelix_login_edit_logpassword);

		((Button) findViewById(R.id.com_elbelix_gamelogin_btn_back)).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ElbeLix.getInstance().ToEnter();
				finish();
			}
		});

		((Button) findViewById(R.id.com_elbelix_login_btn_submit)).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String sAccount = editUsername.getText().toString().trim();
				String sPassword = editPassword.getText().toString();
				SDKConfig sdkConfig = SDKConfig.getInstance();
				// The account is trimmed, so an entry of only spaces counts as empty, while the
				// password is not trimmed. The first empty field decides the message.
				if (sAccount.equals("")) {
					ShowErrorMessage(sdkConfig.getErrornoenteremail());
				} else if (sPassword.equals("")) {
					ShowErrorMessage(sdkConfig.getErrornoenterpassword());
				} else {
					// The credentials go onto the XiXiUser singleton before BaseInfo runs, since
					// they are not passed to it as arguments.
					XiXiUser.getInstance().setLoginAccount(sAccount);
					XiXiUser.getInstance().setLoginPassword(sPassword);
					LoginHandler.getInstance().BaseInfo(getBaseContext(), false, null, GameloginActivity.this, 1,
							sdkConfig.getPromptloading(), GameloginActivity.this);
				}
			}
		});
	}
}
