/*
 * Lists the game's servers from the portal in a grid and finishes login when one is picked. The
 * list is fetched off the main thread and drawn through showList under the "servers" key. A tap
 * records the chosen server in LoginInfo and XiXiUser and saves it through ElbeLix as the last
 * server. Only after that does it call the game's login callback with LoginInfo and close.
 */
package com.elbelix;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;

import com.elbelix.internal.LoginHandler;
import com.elbelix.model.GraphObject;
import com.elbelix.model.LoginInfo;
import com.elbelix.model.SDKConfig;
import com.elbelix.model.XiXiUser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

/*
 * 服务器列表: 选择服务器后通知游戏登录
 */
public class ServerlistActivity extends BaseActivity {

	private final ArrayList<HashMap<String, Object>> serverlist = new ArrayList<HashMap<String, Object>>();
	private GridView gridServer = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.com_elbelix_serverlist);

		gridServer = (GridView) findViewById(R.id.com_elbelix_serverlist_gridview_serverlist);
		gridServer.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The values come from the list map, so the tapped row's position indexes the same
				// order showList filled.
				String sServerID = String.valueOf(serverlist.get(position).get("iserverid"));
				String sServerName = String.valueOf(serverlist.get(position).get("servername"));
				// The server id must be on LoginInfo before the callback below, which hands that
				// same object to the game.
				LoginInfo.getInstance().setLoginServerID(sServerID);
				XiXiUser.getInstance().setLastServerID(sServerID);
				XiXiUser.getInstance().setLastServerName(sServerName);
				ElbeLix.getInstance().saveLastLoginServerID(ServerlistActivity.this, sServerID, sServerName);
				// The callback runs last, once every record of the choice is in place; a close
				// without choosing never calls it.
				GraphObject.getInstance().getLoginCallback().onComplete(LoginInfo.getInstance());
				finish();
			}
		});

		((Button) findViewById(R.id.com_elbelix_serverlist_btn_close)).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});

		// Only the game id is posted; the code 1 is ignored on return.
		runInBackground(1, new Callable<String>() {
			public String call() {
				Map<String, String> params = new HashMap<String, String>();
				params.put("gameid", Integer.toString(ElbeLix.getInstance().getGameID()));
				return LoginHandler.post(String.format(SDKConfig.getInstance().getBaseUrl(),
						"/Services/Phone/Server/ServerList.aspx"), params);
			}
		});
	}

	@Override
	protected void onBackgroundResult(int what, String result) {
		showList(gridServer, serverlist, result, "servers", R.layout.com_elbelix_serverlist_gridview_serverlist_item,
				new String[] { "iserverid", "servername" },
				new int[] { R.id.com_elbelix_serverlist_gridvew_serverlist_item_txt_iserverid,
						R.id.com_elbelix_serverlist_gridview_serverlist_item_btn_servername });
	}
}
