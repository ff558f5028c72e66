// Stand-in for HMS Network Kit's connection-shutdown exception.
package com.huawei.hms.network.embedded;

import java.io.IOException;

public class m9 extends IOException {
    public m9(String message) {
        super(message);
    }
}
