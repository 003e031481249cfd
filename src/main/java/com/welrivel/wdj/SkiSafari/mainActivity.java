/*
 * Hosts the Unity player and bridges in-game purchases to the payment layer. pay turns a game
 * product string into a store item code through TVPayInfo and hands it to an IPay, and the shared
 * callBack reports each outcome to Unity's ItemManager.PayCallback. onCreate must run before pay,
 * because it builds currPay and publishes the static instance. dialog reports to the same Unity
 * method from a confirmation prompt.
 */
package com.welrivel.wdj.SkiSafari;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import java.util.Hashtable;

import drateno.MiBoxSdk.MiBoxPay;
import drateno.sdkTV.IPay;
import drateno.sdkTV.IPayResult;

public class mainActivity extends UnityPlayerActivity{
	IPay currPay;
    /**
     * UnitySendMessage carries only a string argument, so the boolean result is sent as "true" or
     * "false".
     */
    IPayResult callBack = new IPayResult()
    {
		@Override
        public void run(final boolean isSuccess)
        {
			UnityPlayer.UnitySendMessage("ItemManager", "PayCallback", isSuccess?"true":"false");
        }
    };
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		System.out.println("-------mainActivity onCreate");
		m_instance = this;
		
		currPay = new MiBoxPay(this);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	static public mainActivity m_instance = null;
	/**
	 * Returns null until onCreate has assigned m_instance.
	 */
	static public mainActivity instance()
	{
		return m_instance;
	}
	
	protected void dialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// Shows m_productId, which is the id from the most recent pay call, or null if pay has not
		// run yet.
		builder.setMessage("确认购买"+m_productId+"吗？(免费)");
		builder.setTitle("提示");
		builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				UnityPlayer.UnitySendMessage("ItemManager", "PayCallback", "true");
			}
		});
		builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				UnityPlayer.UnitySendMessage("ItemManager", "PayCallback", "false");
			}
		});
		builder.create().show();
	}
	
	String m_productId;

	public void pay(String productId)
	{
		m_productId = productId;
		// For example, pay("product_coinrack") sends {"com.drateno.ski.01", 1}. The count is
		// always 1, and an id that is not a key in ItemCode sends a null code.
		currPay.pay(new Object[]{TVPayInfo.ItemCode.get(m_productId), 1}, callBack);
	}

	static class TVPayInfo 
	{
		static String[] m_name = {"正版激活","小袋金币","大袋金币","金币增值器","黄金甲","冲刺加速包",
							"狂热加速包","复活火箭包","金币包+神兽谷","金币包+怪物山","金币包+北极圈","金币包+咆哮山","金币包+鹰翔崖","大袋金币+3个滑雪场"};
		static String[] m_orgStr = {"product_activate","product_coinrack","product_coinrack_big","product_coindoubler","product_girl","product_speed_up_1","product_speed_up_2","product_revive","金币包+神兽谷","金币包+怪物山","金币包+北极圈","金币包+咆哮山","金币包+鹰翔崖","大袋金币+3个滑雪场"};
		static float[] m_price = {4,2,4,2,2,2,2,2,2,2,2,2,2,4};
		static String[] m_description = {"正版激活","购买3000游戏金币","购买7000游戏金币","翻倍你在滑雪场上收集到的金币！","包含闪闪小摔哥，闪闪摩托，闪闪围巾！","获得蓝色加速道具20个，可在游戏中进行加速冲刺。","获得火箭加速道具10个，可在游戏中进行加速冲刺。","雪崩之中救你一命(暂时的...)"
											,"3000金币+开启神兽谷，请注意，最萌神兽出没！","3000金币+开启怪物山，夜幕降临时，有怪兽，大怪兽！","3000金币+开启北极圈，在世界之巅寻找圣诞老人的踪迹。"
											,"3000金币+开启咆哮山，来挑战密布的冰池和雪狼吧！","3000金币+开启鹰翔崖，前所未有的坠落刺激！","8000金币+神兽谷+怪物山+北极圈,少见的超值组合。"};
		static String[] m_itemCode = new String[]{"","com.drateno.ski.01","com.drateno.ski.02","com.drateno.ski.03","com.drateno.ski.04"
														,"com.drateno.ski.05","com.drateno.ski.06","com.drateno.ski.07"
														,"com.drateno.ski.08","com.drateno.ski.09","com.drateno.ski.10"
														,"com.drateno.ski.11","com.drateno.ski.12","com.drateno.ski.13"};
		public static Hashtable<String,String> ItemCode 
		= new Hashtable<String,String> ();
		
		 static {
		        for (int i = 0; i < m_orgStr.length; i++) {
		            // Pairs the arrays by index, so m_orgStr and m_itemCode must keep the same
		            // length and order. Index 0, "product_activate", maps to the empty code.
		            ItemCode.put(m_orgStr[i], m_itemCode[i]);
		        }
		    }
				
	}
}
