/*
 * Camera permission prompt with a close icon, an action button and an optional custom message. The
 * message is given to the constructor and written into the content view once the views exist.
 * Close reports false. The action button runs the inherited camera request.
 */
package app.permission;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.sdk.identify.R;

import annotations.Keep;
import annotations.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CameraPermissionTipDialog extends BaseCameraPermissionDialog
{
	private String message;

	private ImageView closeView;
	private TextView operationView;
	private TextView contentView;

	public CameraPermissionTipDialog(String message)
	{
		this.message = message;
	}

	/**
	 * Without a message, the layout's own content text is kept.
	 */
	public CameraPermissionTipDialog()
	{
	}

	private void initViews()
	{
		closeView = rootView.findViewById(R.id.iv_close);
		operationView = rootView.findViewById(R.id.tv_operation);
		contentView = rootView.findViewById(R.id.tv_content);
	}

	private void showMessage()
	{
		// A null or empty message leaves the layout's default text in place.
		if (!StringUtils.isEmpty(message))
		{
			contentView.setText(message);
		}
	}

	private void onCloseClick()
	{
		finishWithResult(false);
	}

	private void onOperationClick()
	{
		requestPermission();
	}

	@Override
	public void onViewCreated(@NonNull @Keep View view, @Nullable @NullableAnnotation Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		initViews();
		bindClicks();
		// Must follow initViews, since it writes into contentView.
		showMessage();
	}

	private void bindClicks()
	{
		QfqFunctionUtil.setClickEvent(closeView, this::onCloseClick);

		QfqFunctionUtil.setClickEvent(operationView, this::onOperationClick);
	}

	@Override
	public int getLayoutId()
	{
		return R.layout.pub_identify_4_dialog_fragment_camera_permission_tip;
	}
}
