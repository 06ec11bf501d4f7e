/*
 * Caches the latest air-pressure string and pushes it to the pressure view only while the fragment
 * is shown. An update that arrives while hidden is kept in pressureData and flagged pending, and
 * onHiddenChanged delivers it when the fragment is shown again. Visibility is tracked only through
 * onHiddenChanged, so every update before its first call is deferred.
 */
package app.identify.index;

import android.os.Bundle;

import app.ui.base.BaseFragment;
import com.app.identify.R;
import app.identify.plugin.ui.widget.weather.AirPressureView;

/**
 * 气压Fragment */
public class AirPressureFragment extends BaseFragment {

    private AirPressureView pressureView;
    private String pressureData;

    /**
     * pending marks that pressureData has not yet reached the view; visible3 mirrors the last
     * onHiddenChanged value and starts false.
     */
    private boolean pending,visible3;
    
    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_air_pressure;
    }
    
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initView();
        setupListeners();
        prepareData();
    }
    
    /**
     * 初始化视图
     */
    private void initView() {
        pressureView = findViewById(R.id.air_pressure_view);
    }
    
        
    /**
     * 准备数据
     */
    private void prepareData() {
    }            
    
    /**
     * 设置监听器
     */
    private void setupListeners() {
    }
    
                
    @Override
    public void onFragmentVisible(boolean isVisibleToUser) {
        super.onFragmentVisible(isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        
        // 从隐藏状态切换到显示状态时，检查是否有待处理的数据
        visible3 = !hidden;
        // The flag is cleared before delivery, so showing the fragment again without a new update
        // does not push the same data twice.
        if (visible3 && pending) {
            pending = false;
            if (pressureView != null) {
                pressureView.setData(pressureData);
            }
        }
    }
    
    @Override
    public void onResume() {
        super.onResume();
    }
     
    /**
     * 更新气压数据
     * @param pressureData 气压数据
     */
    public void updatePressure(String pressureData) {
        this.pressureData = pressureData;
        
        if (visible3) {
            if (pressureView != null) {
                pressureView.setData(pressureData);
            }
        } else {
            pending = true;
        }
    }
}
