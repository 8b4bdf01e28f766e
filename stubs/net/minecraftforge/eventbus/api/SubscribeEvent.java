// Stand-in for Forge 1.20.1's @SubscribeEvent; the stand-in bus calls methods carrying this one or 1.12.2's (stubs/: not Forge's code).
package net.minecraftforge.eventbus.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SubscribeEvent {
}
