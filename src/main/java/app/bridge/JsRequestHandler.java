package app.bridge;

import java.util.Map;

/**
 * javascript 에서 java 를 호출할때의 handler 포인트
 */
public interface JsRequestHandler {
	void handle(Map<String, Object> data, ResponseCallback callback);
}
