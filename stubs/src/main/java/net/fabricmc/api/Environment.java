// Stand-in for Fabric Loader's Environment annotation: only marks the side a class is for.
package net.fabricmc.api;

public @interface Environment {
    EnvType value();
}
