/*
 * Camera permission prompt pinned to the top of the screen with two buttons. The decline button
 * reports false and dismisses. The allow button starts the inherited camera request, whose outcome
 * reaches the result callback.
 */
package app.permission;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import app.sdk.identify.R;

import annotations.Keep;
import annotations.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CameraPermissionDialog extends BaseCameraPermissionDialog
{
	private TextView notAllowView;
	private TextView allowView;

	@Override
	public void onStart()
	{
		super.onStart();

		if (dialog != null)
		{
			Window window = dialog.getWindow();

			if (window != null)
			{
				WindowManager.LayoutParams params = window.getAttributes();

				params.gravity = Gravity.TOP;

				params.height = WindowManager.LayoutParams.WRAP_CONTENT;
				// Leaves 16dp each side; for example, a 1080px-wide screen at density 3 gives 1080
				// - 96 = 984px.
				params.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(32f);

				window.setAttributes(params);
			}
		}
	}

	@Override
	public void onViewCreated(@NonNull @Keep View view, @Nullable @NullableAnnotation Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		// Views are looked up first because bindClicks attaches listeners to the fields that
		// initViews fills.
		initViews();
		bindClicks();
	}

	private void initViews()
	{
		notAllowView = rootView.findViewById(R.id.tv_not_allow);
		allowView = rootView.findViewById(R.id.tv_allow);
	}

	private void bindClicks()
	{
		QfqFunctionUtil.setClickEvent(notAllowView, this::onCloseClick);

		QfqFunctionUtil.setClickEvent(allowView, this::onAllowClick);
	}

	private void onCloseClick()
	{
		finishWithResult(false);
	}

	private void onAllowClick()
	{
		requestPermission();
	}

	@Override
	public int getLayoutId()
	{
		return R.layout.pub_identify_4_dialog_fragment_camera_permission;
	}
}
