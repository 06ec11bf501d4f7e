/*
 * Consent prompt that asks for the camera permission when the user agrees. Declining reports false
 * through the inherited callback and dismisses. The layout and button ids differ from the other
 * camera dialogs, but the request flow is the same.
 */
package app.permission;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.sdk.identify.R;

import annotations.Keep;
import annotations.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CertificationPermissionDialog extends BaseCameraPermissionDialog
{
	private TextView disagreeView;
	private TextView agreeView;

	@Override
	public void onViewCreated(@NonNull @Keep View view, @Nullable @NullableAnnotation Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		initViews();
		// bindClicks relies on the views that initViews has just looked up.
		bindClicks();
	}

	private void initViews()
	{
		disagreeView = rootView.findViewById(R.id.tv_disagree);
		agreeView = rootView.findViewById(R.id.tv_agree);
	}

	private void bindClicks()
	{
		QfqFunctionUtil.setClickEvent(disagreeView, this::onDisagreeClick);
		QfqFunctionUtil.setClickEvent(agreeView, this::onAgreeClick);
	}

	private void onAgreeClick()
	{
		requestPermission();
	}

	/**
	 * Declining never touches the system permission prompt.
	 */
	private void onDisagreeClick()
	{
		finishWithResult(false);
	}

	@Override
	public int getLayoutId()
	{
		return R.layout.pub_identify_4_dialog_fragment_certification_permission;
	}
}
