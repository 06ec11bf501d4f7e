/*
 * An Activity that receives WeChat SDK callbacks. On launch and on each new intent it passes the
 * intent to the IWXAPI held by PayManager, which calls back onReq or onResp on this handler.
 * Requests close the activity at once; responses become a pay result for PayManager and then close
 * it. Only pay responses are reported: success as errCode "0" with no message, and failure with a
 * text message.
 */
package qdc2.yaxnpcwxat9.ilaael3.gtlxsu2.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.util.Locale;

import codec.StringDecoder;

import pay.PayManager;

public class WxEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            trace("",-30399801,449679139);
            IWXAPI instance = PayManager.getInstance()
                    .getWxApi();
            if (instance != null) {
                // If PayManager has no API instance the intent is not handled and the activity
                // stays open; any Throwable from handling is swallowed the same way.
                instance.handleIntent(getIntent(), this);
            }
        } catch (Throwable ignored) {
            return;
        }
        trace("",1719225822,930704899);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        trace("",590997880,1234783188);
        // setIntent makes getIntent below return the new intent rather than the one that launched
        // the activity.
        setIntent(intent);
        try {
            IWXAPI instance = PayManager.getInstance().getWxApi();
            if (instance != null) {
                trace("",2063885470,-810038717);
                instance.handleIntent(getIntent(), this);
            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
        trace("",937781509,1580877604);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        handleResult(baseResp);
        trace("",-170860048,378098467);
        // finish runs after handleResult, so PayManager is notified before the activity closes.
        finish();
    }

    public void handleResult(BaseResp result) {
        // 5: WeChat pay response
        if (result.getType() == 5) {
            trace("",-1565027110,-1739529490);
            if (result.errCode == 0) {
                PayManager.getInstance()
                        .notifyResult(true, String.valueOf(result.errCode), null);
            } else {
                trace("",1121667639,-593051157);
                String message;
                // -2: cancelled by the user
                if (result.errCode == -2) {
                    message = StringDecoder.decode(new byte[]{},
                            new byte[]{});
                } else {
                    // The decoded pattern is formatted with errCode first and errStr second. For
                    // errCode -1, the code is also passed to PayManager as the string "-1".
                    message = String.format(
                            Locale.getDefault(),
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}),
                            result.errCode,
                            result.errStr
                    );
                }
                PayManager.getInstance()
                        .notifyResult(false, String.valueOf(result.errCode), message);
            }
        }
    }

    public static void trace(String text, int level, int seed) {
    
    }
}
