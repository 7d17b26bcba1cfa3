/*
 * Registers an account named by an email address. Submit checks the fields in a fixed order and
 * shows only the first failure's message from SDKConfig. Only when every check passes does it hand
 * the account and password to LoginHandler.RegisterAndLogin. Back returns to the entry screen.
 */
package com.elbelix;

import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.elbelix.internal.LoginHandler;
import com.elbelix.model.SDKConfig;

/*
 * 注册界面
 */
public class RegisterActivity extends BaseActivity {

	private EditText editUsername = null;
	private EditText editPassword = null;
	private EditText editRePassword = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.com_elbelix_register);

		editUsername = (EditText) findViewById(R.id.com_elbelix_register_edit_regusername);
		editPassword = (EditText) findViewById(R.id.com_elbelix_register_edit_regpassword);
		editRePassword = (EditText) findViewById(R.id.com_elbelix_register_edit_reregpassword);

		((Button) findViewById(R.id.com_elbelix_register_btn_back)).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ElbeLix.getInstance().ToEnter();
				finish();
			}
		});

		((Button) findViewById(R.id.com_elbelix_register_btn_submit)).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String sAccount = editUsername.getText().toString().trim();
				String sPassword = editPassword.getText().toString();
				String sRePassword = editRePassword.getText().toString();
				SDKConfig sdkConfig = SDKConfig.getInstance();
				if (sAccount.equals("")) {
					ShowErrorMessage(sdkConfig.getErrornoenteremail());
				} else if (!Patterns.EMAIL_ADDRESS.matcher(sAccount).matches()) {
					ShowErrorMessage(sdkConfig.getErrorinvalidemail());
				} else if (sPassword.equals("")) {
					ShowErrorMessage(sdkConfig.getErrornoenterpassword());
				} else if (sPassword.length() < 6 || sPassword.length() > 16) {
					ShowErrorMessage(sdkConfig.getErrornolengthpassword());
				} else if (sRePassword.equals("")) {
					ShowErrorMessage(sdkConfig.getErrornoenterrepassword());
				} else if (!sRePassword.equals(sPassword)) {
					ShowErrorMessage(sdkConfig.getErrornomatchpassword());
				} else {
					LoginHandler.getInstance().RegisterAndLogin(RegisterActivity.this, sAccount, sPassword);
				}
			}
		});
	}
}
