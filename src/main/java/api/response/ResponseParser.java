package api.response;

import torravan.ayjjj0.wqtbepr0.errors.ApiException;

/**
 * 将网络请求返回的原始数据转换为指定类型的数据
 *
 * @param <T> 解析后的数据类型
 */
public interface ResponseParser<T> {
    /**
     * ApiException is the only checked failure this method can report.
     */
    T parse(String data) throws ApiException;
}
