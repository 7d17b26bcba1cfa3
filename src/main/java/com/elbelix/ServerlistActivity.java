package com.elbelix;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import com.elbelix.internal.LoginHandler;
import com.elbelix.model.GraphObject;
import com.elbelix.model.LoginInfo;
import com.elbelix.model.SDKConfig;
import com.elbelix.model.XiXiUser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONObject;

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
				String sServerID = String.valueOf(serverlist.get(position).get("iserverid"));
				String sServerName = String.valueOf(serverlist.get(position).get("servername"));
				LoginInfo.getInstance().setLoginServerID(sServerID);
				XiXiUser.getInstance().setLastServerID(sServerID);
				XiXiUser.getInstance().setLastServerName(sServerName);
				ElbeLix.getInstance().saveLastLoginServerID(ServerlistActivity.this, sServerID, sServerName);
				GraphObject.getInstance().getLoginCallback().onComplete(LoginInfo.getInstance());
				finish();
			}
		});

		((Button) findViewById(R.id.com_elbelix_serverlist_btn_close)).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});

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
		try {
			JSONArray servers = new JSONObject(result).getJSONArray("servers");
			for (int i = 0; i < servers.length(); i++) {
				HashMap<String, Object> server = new HashMap<String, Object>();
				server.put("iserverid", servers.getJSONObject(i).getString("iserverid"));
				server.put("servername", servers.getJSONObject(i).getString("servername"));
				serverlist.add(server);
			}
		} catch (Exception ex) {
			ShowErrorMessage("Please try again later");
		}
		gridServer.setAdapter(new SimpleAdapter(this, serverlist, R.layout.com_elbelix_serverlist_gridview_serverlist_item,
				new String[] { "iserverid", "servername" },
				new int[] { R.id.com_elbelix_serverlist_gridvew_serverlist_item_txt_iserverid,
						R.id.com_elbelix_serverlist_gridview_serverlist_item_btn_servername }));
	}
}
