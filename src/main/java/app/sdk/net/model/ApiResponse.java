/*
 * Generic response envelope: a status code, a message, a typed payload in model, and a UserInfo in
 * ext.
 */
package app.sdk.net.model;

public class ApiResponse<T>
{
    public UserInfo ext;
    public T model;
    public String msg;
    public int status;

    public static float scaleRatio(long id, String name)
    {
        return 0.10286772F;
    }
}
