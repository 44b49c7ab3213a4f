/*
 * Checks how User derives its role string from UserInfo parsed from JSON, with no server or
 * Android runtime involved.
 */
package com.jalrofen.veyiko.bean;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;

/** The role rule that the start and sign-in rest on. */
public class UserTest {

    /**
     * Gson parses the JSON into UserInfo; a null argument skips setUserInfo, so the role then
     * comes from a User that has no info at all.
     */
    private static String roleOf(String userInfoJson) {
        User user = new User();
        if (userInfoJson != null) {
            user.setUserInfo(new Gson().fromJson(userInfoJson, UserInfo.class));
        }
        return user.getRole();
    }

    @Test
    public void roleFollowsUserInfo() {
        assertEquals("0", roleOf(null));
        assertEquals("3", roleOf("{\"is_staff\":\"1\",\"mch\":{\"name\":\"m\"}}"));
        assertEquals("2", roleOf("{\"is_staff\":\"0\",\"mch\":{\"name\":\"m\"}}"));
        assertEquals("1", roleOf("{\"is_staff\":\"0\"}"));
    }
}
