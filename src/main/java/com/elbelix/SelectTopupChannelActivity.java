package com.elbelix;

/*
 * 充值渠道选择: 与ChannelActivity同一界面
 */
public class SelectTopupChannelActivity extends ChannelActivity {
}
