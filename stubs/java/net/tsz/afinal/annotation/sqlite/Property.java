/*
 * Stands in for AFinal's Property annotation (net.tsz.afinal.annotation.sqlite, FinalDb 0.5.x, not
 * served by any registry): the column a field is stored in.
 */
package net.tsz.afinal.annotation.sqlite;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Property {
    String column();
}
