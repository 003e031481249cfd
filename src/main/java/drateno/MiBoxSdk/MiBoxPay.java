/*
 * Runs an offline purchase through MiCommplatform as a login followed by a payment. pay stores the
 * order and the caller's IPayResult, then requests a login. The login and payment listeners turn
 * SDK result codes into handler messages, and the handler shows a toast and, for final payment
 * outcomes, reports to the stored callback. buyInfoOffline and callBack are shared between a pay
 * call and the later login result, so a second pay before the first finishes replaces both.
 */
package drateno.MiBoxSdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfoOffline;

import java.util.UUID;

import drateno.sdkTV.IPay;
import drateno.sdkTV.IPayResult;

public class MiBoxPay implements IPay
{
	public Activity contentActivity;
	MiBuyInfoOffline buyInfoOffline;

	/**
	 * Built without a Looper, so it binds to the thread that constructs MiBoxPay, which is the
	 * activity's onCreate on the main thread. Toasts and callBack therefore run there whichever
	 * thread the SDK listeners use.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			 switch (msg.what) { 
			 
	            // A successful login starts the pending purchase, then clears buyInfoOffline so
	            // that a later login success without a new pay call buys nothing.
	            case 30001:
	            	//登录成功
	            	if(buyInfoOffline != null)
	            	{
	            		MiCommplatform.getInstance().miUniPayOffline(
	    					contentActivity, buyInfoOffline,PayProcessListener);
	            		buyInfoOffline = null;
	            	}
                    Toast.makeText(contentActivity,
                            "登录成功",
                            Toast.LENGTH_SHORT).show();
	                break; 
	            // Shows a toast only. callBack is not run and buyInfoOffline stays set, so a later
	            // successful login still starts that purchase.
	            case 40001:
	            	//登录失败
                    Toast.makeText(contentActivity,
                            "登录失败",
                            Toast.LENGTH_SHORT).show();
	                break; 
	            case 50001:
	            	//注销成功
                    Toast.makeText(contentActivity,
                            "注销成功",
                            Toast.LENGTH_SHORT).show();
	                break; 
	            case 60001:
	            	//注销失败
                    Toast.makeText(contentActivity,
                            "注销失败",
                            Toast.LENGTH_SHORT).show();
	                break;
	            // Of the payment outcomes, only 30000 reports true. Cancellation, failure,
	            // already-purchased and not-logged-in all report false.
	            case 30000:
	                //购买成功
	                Toast.makeText(contentActivity,"购买成功",Toast.LENGTH_LONG).show();
	                callBack.run(true);
	                break;
	            case  40000:
	            	//取消购买
	                Toast
	                        .makeText(contentActivity,
	                                "取消购买",
	                                Toast.LENGTH_LONG).show();
	                callBack.run(false);
	                break; 
	            case 50000:
	            	//购买失败
	                Toast.makeText(contentActivity,
	                        "购买失败",
	                            Toast.LENGTH_LONG).show();
	                callBack.run(false);
	                break; 
	            case 60000:
	            	//已经购买
	                Toast.makeText(contentActivity,
	                        "您已经购买过，无需购买",
	                        Toast.LENGTH_LONG).show();
	                callBack.run(false);
	                break;
	            // The in-progress codes from payment (70000) and from login (70001) show the same
	            // toast and do not run callBack.
	            case 70000:
	            	//正在执行
	                Toast.makeText(contentActivity,
	                		"正在执行，不要重复操作",
	                        Toast.LENGTH_SHORT).show();
	                break;
	            case 70001:
	            	//正在执行
	                Toast.makeText(contentActivity,
	                		"正在执行，不要重复操作",
	                        Toast.LENGTH_SHORT).show();
	                break;
	            case 80000:
	            	//还没有登录，请先登陆后
                    Toast.makeText(contentActivity,
                    		"您还没有登陆，请先登陆",
                            Toast.LENGTH_LONG).show();
	            	callBack.run(false);
	                break;
			 }
		};
	};
	
	OnLoginProcessListener LoginProcessListener = new OnLoginProcessListener() 
	{
		@Override
		public void finishLoginProcess(int code, MiAccountInfo accountInfo) {
			// Logs the code together with the account uid, or with an empty string when
			// accountInfo is null.
			Log.e("MI_SDK_LOGIN",
                    "errorcode:" + code + "  UID:"
                            + (accountInfo != null ? accountInfo.getUid() : ""));
            // Any code other than 0, -104, -103 and -18006 counts as a login failure; for example,
            // -1 becomes message 40001.
            if (code == 0) {
                // 登陆成功
            	handler.sendEmptyMessage(30001);
            } else if (-104 == code) {
                // 注销成功
            	handler.sendEmptyMessage(50001);
            } else if (-103 == code) {
                // 注销失败
            	handler.sendEmptyMessage(60001);
            } else if (-18006 == code) {
                // 操作正在进行中
            	handler.sendEmptyMessage(70001);
            } else {
                // 登录失败
            	handler.sendEmptyMessage(40001);
            }
		}
	};
	
	OnPayProcessListener PayProcessListener = new OnPayProcessListener() 
	{
		@Override
		public void finishPayProcess(int code) 
		{
            // Codes not listed send no message, so neither a toast nor callBack follows them.
            switch (code) {
                case 0:
                	//购买成功
                	handler.sendEmptyMessage(30000);
                	break;
                case -12:
                case -18004:
                	//取消购买
                	handler.sendEmptyMessage(40000);
                    break;
                case -18003:
                	//购买失败
                	handler.sendEmptyMessage(50000);
                    break;
                case -18005:
                    //已经购买
                	handler.sendEmptyMessage(60000);
                    break;
                case -18006:
                    //正在执行
                	handler.sendEmptyMessage(70000);
                    break;
                case -102:
                	//还没有登录，请先登陆后购买
                	handler.sendEmptyMessage(80000);
                	break;    
            }
		}
	};
	
	public MiBoxPay(Activity contentActivity) {
		this.contentActivity = contentActivity;
	}
	
	void login()
	{
		// Runs miLogin on the activity's UI thread regardless of which thread pay was called on.
		contentActivity.runOnUiThread(new Runnable()
		{
			@Override
			public void run() {
				MiCommplatform.getInstance().miLogin(contentActivity, LoginProcessListener);
			}
		});
	}
	IPayResult callBack;
	@Override
	public void pay(Object[] params, IPayResult callBack) 
	{
		// Each call creates a fresh order with a random UUID as its order id and replaces any
		// purchase still waiting for login.
		buyInfoOffline = new MiBuyInfoOffline();
		//订单号
		buyInfoOffline.setCpOrderId(UUID.randomUUID().toString());
		
		// params must be {String productCode, Integer count}; any other types throw
		// ClassCastException here or on the next cast.
		buyInfoOffline.setProductCode((String)params[0]);
			
		buyInfoOffline.setCount((Integer)params[1]);
		
		
		// Stored before login so that the handler, which runs later, can report the result to this
		// caller.
		this.callBack = callBack;
		//登录成功后再发起支付
		login();
	}

}
