/*
 * Storage or image permission prompt built on BasePermissionDialog. The action button starts the
 * API-level-dependent request. The close icon reports false and dismisses.
 */
package app.permission;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.sdk.identify.R;

import annotations.Keep;
import annotations.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class StoragePermissionDialog extends BasePermissionDialog
{
	private ImageView closeView;
	private TextView operationView;

	@Override
	public void onViewCreated(@NonNull @Keep View view, @Nullable @NullableAnnotation Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		initViews();
		// Order matters: listeners are attached to the views found by initViews.
		bindClicks();
	}

	private void initViews()
	{
		closeView = rootView.findViewById(R.id.iv_close);
		operationView = rootView.findViewById(R.id.tv_operation);
	}

	private void bindClicks()
	{
		QfqFunctionUtil.setClickEvent(closeView, this::onCloseClick);

		QfqFunctionUtil.setClickEvent(operationView, this::onOperationClick);
	}

	private void onCloseClick()
	{
		finishWithResult(false);
	}

	private void onOperationClick()
	{
		// If the base class finds no permissions to request, this click leaves the dialog open.
		requestPermission();
	}

	@Override
	public int getLayoutId()
	{
		return R.layout.pub_identify_4_dialog_fragment_storage_permission;
	}
}
