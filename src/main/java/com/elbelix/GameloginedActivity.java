/*
 * Offers quick login as the account last used, a switch to registration, or Facebook login. The
 * saved username and password come from ElbeLix's last-login map and are placed on XiXiUser before
 * LoginHandler.BaseInfo is called. The FaceBookHandle singleton is tied to this screen's
 * lifecycle: it is initialised in onCreate, its callback is added in onStart and removed in
 * onStop, and activity results are forwarded to it.
 */
package com.elbelix;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.elbelix.internal.FaceBookHandle;
import com.elbelix.internal.LoginHandler;
import com.elbelix.model.SDKConfig;
import com.elbelix.model.XiXiUser;

import java.util.HashMap;

/*
 * 记住帐号时的登录界面
 */
public class GameloginedActivity extends BaseActivity {

	private FaceBookHandle facebookHandle = FaceBookHandle.getInstance();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.com_elbelix_gamelogin_select);

		// The map is read once at creation; the login button reuses its "username" and "password"
		// entries, so the shown account and the one logged in stay the same.
		final HashMap<String, String> lastinfo = ElbeLix.getInstance().getLastLoginUserInfo();
		((TextView) findViewById(R.id.com_elbelix_gamelogin_select_txt_account)).setText(lastinfo.get("username"));

		((Button) findViewById(R.id.elbelix_gamelogin_select_btn_login)).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				XiXiUser.getInstance().setLoginAccount(lastinfo.get("username"));
				XiXiUser.getInstance().setLoginPassword(lastinfo.get("password"));
				LoginHandler.getInstance().BaseInfo(getBaseContext(), false, null, GameloginedActivity.this, 1,
						SDKConfig.getInstance().getPromptloading(), GameloginedActivity.this);
			}
		});

		((Button) findViewById(R.id.elbelix_gamelogin_select_btn_register)).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ElbeLix.getInstance().ToRegister();
				finish();
			}
		});

		((Button) findViewById(R.id.elbelix_gamelogin_select_btn_facebook)).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				facebookHandle.onClickFaceBookLogin();
			}
		});

		// Initialisation comes after the listeners are set, and it receives the saved state and
		// this screen.
		facebookHandle.facebookInit(savedInstanceState, this);
	}

	@Override
	public void onStart() {
		super.onStart();
		// Adding in onStart and removing in onStop keeps the Facebook callback registered only
		// while the screen is visible.
		facebookHandle.facebookAddCallBack();
	}

	@Override
	public void onStop() {
		super.onStop();
		facebookHandle.facebookRemoveCallBack();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The Facebook login returns through this result, so without forwarding it the Facebook
		// flow would not finish.
		facebookHandle.facebookActivityResult(requestCode, resultCode, data);
	}
}
