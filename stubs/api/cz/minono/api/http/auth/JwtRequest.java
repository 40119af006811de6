// Stand-in for cz.minono.api.
package cz.minono.api.http.auth;

/** Credentials for which the server issues a token. */
public class JwtRequest {
    private final String userName;
    private final String password;

    public JwtRequest(String userName, String password) {
        this.userName = userName;
        this.password = password;
    }

    public String getUserName() { return userName; }

    public String getPassword() { return password; }
}
