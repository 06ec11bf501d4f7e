/*
 * Base dialog that asks for image or storage read access and reports the outcome through a
 * BooleanCallback before dismissing itself. The permission set depends on the API level:
 * READ_MEDIA_IMAGES from Android 13 (TIRAMISU), otherwise the library's STORAGE group. A permanent
 * denial with no rationale due opens the settings screen with request code 3000. onActivityResult
 * then rechecks the same permission for that API level. Grant, plain denial and the settings
 * return all end in finishWithResult.
 */
package app.permission;

import android.Manifest;
import android.content.Intent;
import android.os.Build;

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

public abstract class BasePermissionDialog extends BaseDialogFragment
{
	private BooleanCallback resultCallback;

	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableAnnotation Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);

		// Only the settings round trip started in onDenied uses 3000; the grant state is read
		// again rather than trusting the result code.
		if (requestCode == 3000)
		{
			// This branch must match the one in requestPermission, or the check would test a
			// different permission than the one requested.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
			{
				finishWithResult(PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES));
			} else
			{
				finishWithResult(PermissionUtils.isGranted(PermissionConstants.STORAGE));
			}
		}
	}

	public void setResultCallback(BooleanCallback resultCallback)
	{
		this.resultCallback = resultCallback;
	}

	public void requestPermission()
	{
		boolean shouldShowRationale;
		String[] permissions;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
		{
			permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
			shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES);
		}else
		{
			// On older releases the whole STORAGE group is requested, but only
			// READ_EXTERNAL_STORAGE is used for the rationale flag.
			permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
			shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
		}
		// With a null or empty permission array nothing is requested and finishWithResult is not
		// called, so the dialog stays open with no result delivered.
		if (permissions != null && permissions.length > 0) {
			PermissionUtils.permission(permissions).callback(new PermissionUtils.FullCallback() {
				@Override
				public void onGranted(@NonNull @Keep List<String> granted)
				{
					finishWithResult(true);
				}

				@Override
				public void onDenied(@NonNull @Keep List<String> deniedForever, @NonNull @Keep List<String> denied)
				{
					// Same rule as the camera dialog: settings only for a permanent denial with no
					// rationale due before the prompt.
					if (deniedForever.size() > 0 && !shouldShowRationale)
					{
						// 被永久拒绝，跳转到设置页
						PermissionSettingsOpener.getInstance().openFromFragment(BasePermissionDialog.this, 3000);
					} else
					{
						finishWithResult(false);
					}
				}
			}).request();
		}
	}

	public void finishWithResult(boolean result)
	{
		if (resultCallback != null)
		{
			resultCallback.onResult(result);
		}

		dismiss();
	}

}
