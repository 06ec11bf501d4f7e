package app.recognition.parser;

import torravan.ayjjj0.wqtbepr0.errors.IdentifyError;

/**
 * identify结果解析器基类
 *
 */

public interface ResponseParser<T> {

    /**
     * 解析识别结果数据
     *
     * @param response json结果
     * @return 解析后的结果
     * @throws IdentifyError 服务端返回错误码或结果不是合法JSON时
     */
    T parse(String response) throws IdentifyError;

}
