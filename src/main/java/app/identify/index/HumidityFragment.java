/*
 * Holds the latest humidity string and hands it to the humidity view only while the fragment is
 * shown. Updates received while hidden are stored and marked pending, and onHiddenChanged delivers
 * them on the next switch to shown. Since visibility is learned only from onHiddenChanged, each
 * update before its first call is deferred.
 */
package app.identify.index;

import android.os.Bundle;

import app.ui.base.BaseFragment;
import com.app.identify.R;
import com.app.core.identify.humidity.widget.HumidityView;

/**
 * 湿度Fragment
 */
public class HumidityFragment extends BaseFragment {
    
    private HumidityView humidityView;
    private String humidityData;


    /**
     * pendingData means humidityData is newer than what the view shows; visible2 copies the last
     * onHiddenChanged state and is false until then.
     */
    private boolean pendingData,visible2;
    
    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_humidity;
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
        humidityView = findViewById(R.id.humidity_view);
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
        visible2 =  !hidden;
        // Only the most recent stored value is delivered, because each update overwrites
        // humidityData; the flag is reset so later shows do not repeat it.
        if (visible2 && pendingData) {
            pendingData = false;
            if (humidityView != null) {
                humidityView.setHumidityData(humidityData);
            }
        }
    }
    
    @Override
    public void onResume() {
        super.onResume();
    }
     
    /**
     * 更新湿度数据
     * @param humidityData 湿度数据
     */
    public void updateHumidity(String humidityData) {
        this.humidityData = humidityData;
        
        if (visible2) {
            if (humidityView != null) {
                humidityView.setHumidityData(humidityData);
            }
        } else {
            pendingData = true;
        }
    }
}
