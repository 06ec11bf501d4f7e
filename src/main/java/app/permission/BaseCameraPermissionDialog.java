/*
 * Base dialog that asks for the camera permission and reports the outcome through a
 * BooleanCallback before dismissing itself. requestPermission reads the rationale flag, then
 * starts the PermissionUtils request, which answers through onGranted or onDenied. A permanent
 * denial with no rationale due opens the settings screen with request code 30001. onActivityResult
 * then rechecks the permission when that screen returns. Each of these paths ends in
 * finishWithResult.
 */
package app.permission;

import android.Manifest;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;

import torravan.ayjjj0.wqtbepr0.dialog.BaseDialogFragment;

import java.util.List;

import app.lornenex.PermissionSettingsOpener;
import app.stubs.BooleanCallback;

import annotations.Keep;
import annotations.NullableAnnotation;

public abstract class BaseCameraPermissionDialog extends BaseDialogFragment
{
	private BooleanCallback resultCallback;

	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableAnnotation Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);

		// The result code is ignored: the grant state is read again directly, because a settings
		// screen gives no reliable result.
		if (requestCode == 30001)
		{
			finishWithResult(PermissionUtils.isGranted(PermissionConstants.CAMERA));
		}
	}

	public void requestPermission()
	{
		// Captured before the request runs, so onDenied compares against the state from before the
		// system prompt.
		boolean shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.CAMERA);

		PermissionUtils.permission(PermissionConstants.CAMERA).callback(new PermissionUtils.FullCallback()
		{
			@Override
			public void onGranted(@NonNull @Keep List<String> granted)
			{
				finishWithResult(true);
			}

			@Override
			public void onDenied(@NonNull @Keep List<String> deniedForever, @NonNull @Keep List<String> denied)
			{
				// Settings are opened only when something is denied forever and no rationale was
				// due beforehand; any other denial is reported as false at once.
				if (deniedForever.size() > 0 && !shouldShowRationale)
				{
					// 被永久拒绝，跳转到设置页
					PermissionSettingsOpener.getInstance().openFromFragment(BaseCameraPermissionDialog.this, 30001);
				} else
				{
					finishWithResult(false);
				}
			}
		}).request();
	}

	public void setResultCallback(BooleanCallback resultCallback)
	{
		this.resultCallback = resultCallback;
	}

	public void finishWithResult(boolean result)
	{
		// The callback is optional; without one the dialog still dismisses.
		if (resultCallback != null)
		{
			resultCallback.onResult(result);
		}

		dismiss();
	}
}
