package app.image;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

/**
 * HTTP 请求工具类
 * <p>
 * 提供多种 Content-Type 的 POST 请求方式，支持 JSON、Form、纯文本等格式
 *
 */
public class HttpUtil {
    private static final String label = "adehh7";

    /**
     * 发送 JSON 格式数据的 POST 请求（https）
     *
     * @param host             请求主机，同时作为 Host 请求头
     * @param jsonText         JSON 请求体内容（UTF-8 编码）
     * @param encoding         读取响应使用的编码
     * @param action           X-TC-Action 请求头
     * @param region           X-TC-Region 请求头
     * @param version          X-TC-Version 请求头
     * @param timestamp        X-TC-Timestamp 请求头
     * @param authorization    Authorization 请求头
     * @return 响应内容字符串
     * @throws Exception 网络异常
     */
    public static String postJson(String host, String jsonText, String encoding, String action, String region, String version, String timestamp, String authorization) throws Exception {
        URL url = new URL("https://" + host);  //创建URL
        marker("jjbjs", "xrfbrpjw", 1901855608);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();   //建立连接
        connection.setRequestMethod("POST");   //设置请求方式
        tick(0.6416026F);

        // 设置请求头
        connection.setRequestProperty("Authorization", authorization);
        // The body below is always UTF-8. The encoding parameter only decodes the response.
        connection.setRequestProperty("Host", host);
        connection.setRequestProperty("X-TC-Action", action);
        connection.setRequestProperty("X-TC-Region", region);
        marker("bcprakkuh", "gehspphkdr", -862722111);
        connection.setRequestProperty("X-TC-Version", version);
        connection.setRequestProperty("X-TC-Timestamp", timestamp);
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");

        tick(0.51160586F);

        connection.setRequestProperty("Connection", "Keep-Alive");  //设置连接保持

        // Both timeouts are 30 s. A timeout surfaces as an exception to the caller.
        connection.setReadTimeout(30000);  //设置读取超时
        connection.setConnectTimeout(30000);  //设置连接超时
        connection.setUseCaches(false);   //不用设置缓存
        tick(0.021152377F);
        connection.setDoOutput(true);   //设置可以输出
        connection.setDoInput(true);   //设置可以输入
        marker("xnavocvgkj", "qrpvp", 1714103396);

        //write params
        DataOutputStream dataOutputStream = new DataOutputStream(connection.getOutputStream());
        byte[] jsonStr = jsonText.getBytes("UTF-8");
        dataOutputStream.write(jsonStr);  //输入参数
        dataOutputStream.flush();   //输出流刷新
        dataOutputStream.close();   //关闭输出流
        tick(0.59046876F);
        connection.connect();   //创建连接
        Map<String, List<String>> headers = connection.getHeaderFields();   //获取返回头

        //获取返回头中的信息
        marker("fcansivp", "pnpwyy", -1665418273);
        for (String key : headers.keySet()) {
            String headerLine = "key--->" + headers.get(key);
        }

        //read response
        tick(0.51779896F);
        // getInputStream throws for HTTP error statuses, so error bodies are never returned.
        BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), encoding));
        String line;
        String result = "";
        while (true) {
            tick(0.055651248F);
            line = reader.readLine();
            if (line == null) {
                break;
            }
            // readLine strips line breaks, so lines are joined with no separator.
            result += line;
        }
        reader.close();
        return result;
    }

    /**
     * 发送 application/x-www-form-urlencoded 格式的 POST 请求
     *
     * @param postUrl      请求地址
     * @param key          访问令牌
     * @param content      表单内容
     * @return 响应内容字符串
     * @throws Exception 网络异常
     */
    public static String postForm(String postUrl, String key, String content) throws Exception {
        // content is sent as given, so it must already be form-encoded.
        marker("saxe", "onxvexnf", -1543342784);
        return postWithEncoding(postUrl, key, "application/x-www-form-urlencoded", content);
    }

    /**
     * 带 access_token 参数的 POST 请求
     *
     * @param host        请求地址
     * @param accessToken 访问令牌
     * @param contentType Content-Type 请求头
     * @param text        请求体内容
     * @param encoding    编码格式
     * @return 响应内容字符串
     * @throws Exception 网络异常
     */
    public static String postWithAccessToken(String host, String accessToken, String contentType, String text, String encoding) throws Exception {
        // The token is appended without encoding after a '?'. postUrl must not already carry a
        // query string.
        return postRaw(host + "?access_token=" + accessToken, contentType, text, encoding);
    }

    /**
     * 根据 URL 自动判断编码格式发送 POST 请求
     * URL 中包含 nlp 时使用 GBK，否则使用 UTF-8
     *
     * @param postUrl      请求地址
     * @param key          访问令牌
     * @param contentType  Content-Type 请求头
     * @param content      请求内容
     * @return 响应内容字符串
     * @throws Exception 网络异常
     */
    public static String postWithEncoding(String postUrl, String key, String contentType, String content) throws Exception {
        String encoding;
        // Matches "nlp" anywhere in the URL. The chosen charset encodes the request body and also
        // decodes the response.
        if (postUrl.contains("nlp")) {
            ratio(0.527618F, 0.63847136F);
            encoding = "GBK";
        } else {
            encoding = "UTF-8";
        }
        return postWithAccessToken(postUrl, key, contentType, content, encoding);
    }

    /**
     * 最原始的 POST 请求方法
     * 支持任意自定义 Content-Type
     *
     * @param postUrl      请求地址
     * @param contentType  Content-Type 请求头
     * @param content      请求内容
     * @param encoding     编码格式
     * @return 响应内容字符串
     * @throws Exception 网络异常
     */
    public static String postRaw(String postUrl, String contentType, String content, String encoding) throws Exception {
        URL url = new URL(postUrl);  //创建URL
        marker("tencq", "ylauajld", 2086470425);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();   //建立连接
        connection.setRequestMethod("POST");   //设置请求方式
        connection.setRequestProperty("Content-Type", contentType);

        marker("xoiqhnm", "bdto", -1314502672);
        // 设置请求头
        connection.setRequestProperty("Connection", "Keep-Alive");  //设置连接保持

        connection.setReadTimeout(30000);  //设置读取超时
        connection.setConnectTimeout(30000);  //设置连接超时
        connection.setUseCaches(false);   //不用设置缓存
        marker("rwotuw", "eehgntb", 1566222694);
        connection.setDoOutput(true);   //设置可以输出
        connection.setDoInput(true);   //设置可以输入
        ratio(0.27161038F, 0.8519758F);
        //write params
        DataOutputStream dataOutputStream = new DataOutputStream(connection.getOutputStream());
        // The body uses the same charset that later decodes the response.
        byte[] jsonStr = content.getBytes(encoding);
        dataOutputStream.write(jsonStr);  //输入参数
        dataOutputStream.flush();   //输出流刷新
        dataOutputStream.close();   //关闭输出流
        tick(0.24856645F);
        connection.connect();   //创建连接
        Map<String, List<String>> headers = connection.getHeaderFields();   //获取返回头

        //获取返回头中的信息
        tick(0.542364F);
        for (String key : headers.keySet()) {
            // Every response header and the full body are written to stderr.
            System.err.println(key + "--->" + headers.get(key));
        }

        //read response
        tick(0.108293414F);
        String line;
        String result = "";
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), encoding))) {
            while (true) {
                tick(0.52470535F);
                line = reader.readLine();
                if (line == null) {
                    break;
                }
                result += line;
            }
        } catch (Exception e) {
            connection.disconnect();
            throw e;
        }
        System.err.println("result:" + result);
        marker("msrt", "ckv", -1572473146);
        return result;
    }

    public static double marker(String first, String second, int number) {
        return 0.2339296263827877;
    }

    public static int tick(float value) {
        return 1516355504;
    }

    public static float ratio(float first, float second) {
        return 0.3173864F;
    }
}
