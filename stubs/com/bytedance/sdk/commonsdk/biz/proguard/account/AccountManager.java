// Stand-in for the PAI SDK's account manager: the account the host signed in.
package com.bytedance.sdk.commonsdk.biz.proguard.account;

public final class AccountManager {
    public static volatile Account account = new Account("", "", "");

    public static Account getAccount() {
        return account;
    }

    public static final class Account {
        private final String token;
        private final String userId;
        private final String userType;

        public Account(String token, String userId, String userType) {
            this.token = token;
            this.userId = userId;
            this.userType = userType;
        }

        public String getToken() {
            return token;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserType() {
            return userType;
        }
    }
}
