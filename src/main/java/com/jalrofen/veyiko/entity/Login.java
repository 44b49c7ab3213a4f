/*
 * Carries a sign-in's token type and access token plus a PgLogin; since Login is Serializable, a
 * non-null pg must be Serializable too for it to serialize.
 */
package com.jalrofen.veyiko.entity;

import com.jalrofen.pingou.entity.PgLogin;
import java.io.Serializable;

/**
 * Sign-in answer; the pingou session rides along in pg.
 */
public class Login implements Serializable {
    private String token_type;
    private String access_token;
    private PgLogin pg;

    public String getToken_type() {
        return token_type;
    }

    public String getAccess_token() {
        return access_token;
    }

    public PgLogin getPg() {
        return pg;
    }
}
