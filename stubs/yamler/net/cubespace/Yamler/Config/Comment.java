// Stands in for Yamler's Comment.
package net.cubespace.Yamler.Config;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface Comment {
    String value();
}
