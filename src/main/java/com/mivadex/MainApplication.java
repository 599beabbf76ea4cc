/*
 * Registers game-SDK callbacks and then starts the SDK when the application process is created, so
 * the listeners exist before init runs. Age-check results reach the game as a CheckEnter message,
 * 1 for an adult and 0 otherwise. These messages go through MainActivity.instance, which must
 * already exist when each callback fires. A successful init leads, after a 200 ms delay, to a
 * device real-name query; a failed init sends 0 after the same delay. An anti-addiction trigger
 * ends the whole process.
 */
package com.mivadex;

import android.os.Handler;
import android.support.multidex.MultiDexApplication;
import android.util.Log;

import com.ss.union.game.sdk.common.util.ActivityUtils;
import com.ss.union.game.sdk.core.LGSDKCore;
import com.ss.union.game.sdk.core.LGSDKDevKit;
import com.ss.union.game.sdk.core.antiAddiction.bean.LGAntiAddictionGlobalResult;
import com.ss.union.game.sdk.core.antiAddiction.callback.LGAntiAddictionGlobalCallback;
import com.ss.union.game.sdk.core.applog.AppLogAbConfigGetListener;
import com.ss.union.game.sdk.core.init.callback.LGSdkInitCallback;
import com.ss.union.game.sdk.core.realName.callback.LGRealNameCallback;

public class MainApplication extends MultiDexApplication {
    public static final String TAG = "SdkApplication";
    @Override
    public void onCreate() {
        super.onCreate();
        //注册防沉迷全局回调，触发时退出应用
        LGSDKDevKit.getRealNameManager().setAntiAddictionGlobalCallback(new LGAntiAddictionGlobalCallback() {
            @Override
            public void onTriggerAntiAddiction(LGAntiAddictionGlobalResult result) {
                String msg = "onTriggerAntiAddiction()：exit: " + result.autoPopup + " | errno : " + result.getErrNo() +
                        " | errorMsg: " + result.getErrMsg();
                Log.d(TAG, msg);
                // Closes all activities through ActivityUtils, then kills the process and exits
                // the VM, so nothing runs after this callback.
                ActivityUtils.exit();
                android.os.Process.killProcess(android.os.Process.myPid());  //获取PID
                System.exit(0);   //常规java、c#的标准退出法，返回值为0代表正常退出
            }
        });

        //注册全局实名认证回调
        LGSDKDevKit.getRealNameManager().setGlobalRealNameAuthCallback(new LGRealNameCallback() {
            @Override
            public void onSuccess(boolean isRealNameValid, boolean isAdult) {
                Log.d("RealNameAuthResult", "onSuccess isRealNameValid : " + isRealNameValid + "--isAdult = "+isAdult);
                // This global callback looks only at isAdult and ignores isRealNameValid; an adult
                // result sends 1.
                if (isAdult){
                    MainActivity.instance.toEgret("CheckEnter","1");
                }else {
                    MainActivity.instance.toEgret("CheckEnter","0");
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                Log.d("RealNameAuthResult", "onFail errorCode : " + errorCode + "--errorMsg = "+errorMsg);
                // Any failure is treated the same as not adult.
                MainActivity.instance.toEgret("CheckEnter","0");
            }
        });
        //注册远程 AB 实验配置监听
        LGSDKCore.registerAbConfigGetListener(new AppLogAbConfigGetListener() {
            @Override
            public void onRemoteAbConfigGet(boolean isNewUser, String abConfig) {
                // The A/B config is only logged here.
                Log.e("DemoApplication", "ab config get. changed = " + isNewUser + " abConfig = " + abConfig);
            }
        });

        LGSDKCore.init(getApplicationContext(), new LGSdkInitCallback() {
            @Override
            public void onInitSuccess(String deviceID, String installId, String ssId, String uuID) {
                Log.e("test", "sdk init success, deviceID = " + deviceID + " installID = "
                        + installId + " ssID = " + ssId + " uuID = " + uuID);
                //查询用户是否需要实名认证
                new Handler().postDelayed(new Runnable() {
                    // Handler() with no argument binds to the Looper of the thread running this
                    // callback, so the check runs 200 ms later on that thread.
                    @Override
                    public void run() {
                        checkDeviceRealName();
                    }
                }, 200);
            }
            @Override
            public void onInitFailed(int error, String message) {
                Log.e("test", "sdk init failed, code = " + error + " message = " + message);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // An init failure is reported to the game as 0.
                        MainActivity.instance.toEgret("CheckEnter","0");
                    }
                }, 200);
            }
        });

    }
    /**
     * Asks the SDK whether this device already has real-name status and maps the answer to
     * CheckEnter.
     */
    private void checkDeviceRealName() {
        LGSDKDevKit.getRealNameManager().checkDeviceRealName(new LGRealNameCallback() {
            @Override
            public void onSuccess(boolean isRealNameValid, boolean isAdult) {
                Log.d(TAG, "isRealNameVaild onsuc:" + isRealNameValid+".isAdult:"+isAdult);
                // Unlike the global callback, both flags matter here. A valid real name for an
                // adult sends 1, and a valid one for a non-adult sends 0. With no valid real name
                // nothing is sent; only a log line is written.
                if (isRealNameValid){
                    if (isAdult){
                        MainActivity.instance.toEgret("CheckEnter","1");
                    }else {
                        MainActivity.instance.toEgret("CheckEnter","0");
                    }
                }else {
                    Log.d("fffkkk", "去shiming: ");
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                Log.d(TAG, "isRealNameVaild onfail:" + errorCode+","+":"+errorMsg);
                // A failed query also sends 0.
                MainActivity.instance.toEgret("CheckEnter","0");
            }
        });
    }
}
