// Stand-in for cz.minono.api.
package cz.minono.api.http.auth;

public class JwtRequest {
    private final String userName;
    private final String password;

    public JwtRequest(String userName, String password) {
        this.userName = userName;
        this.password = password;
    }
}
