package vch.qqf.common.service;

import java.util.ArrayList;
import java.util.List;

import vch.qqf.common.bean.QfqSdkInfo;

/** Stand-in for the maker's service registry: holds the SDK info and the services the app adds. */
public class QfqService {

    private static final QfqService INSTANCE = new QfqService();

    private final List<Object> services = new ArrayList<>();
    private QfqSdkInfo sdkInfo;

    public static QfqService getInstance() {
        return INSTANCE;
    }

    public void addService(Object service) {
        services.add(service);
    }

    public QfqSdkInfo getSdkInfo() {
        return sdkInfo;
    }

    public void setSdkInfo(QfqSdkInfo sdkInfo) {
        this.sdkInfo = sdkInfo;
    }
}
