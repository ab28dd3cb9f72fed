// Stand-in for Fabric Loader's ModMetadata.
package net.fabricmc.loader.api.metadata;

import net.fabricmc.loader.api.Version;

public record ModMetadata(Version getVersion) {
}
