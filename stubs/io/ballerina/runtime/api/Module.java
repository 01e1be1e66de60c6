// Stand-in for the runtime: the identity of a module (organisation, name, version).
package io.ballerina.runtime.api;

import java.util.Objects;

public class Module {
    private final String org;
    private final String name;
    private final String version;

    public Module(String org, String name, String version) {
        this.org = org;
        this.name = name;
        this.version = version;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Module)) {
            return false;
        }
        Module module = (Module) other;
        return Objects.equals(org, module.org) && Objects.equals(name, module.name)
                && Objects.equals(version, module.version);
    }

    @Override
    public int hashCode() {
        return Objects.hash(org, name, version);
    }

    @Override
    public String toString() {
        return org + "/" + name + ":" + version;
    }
}
