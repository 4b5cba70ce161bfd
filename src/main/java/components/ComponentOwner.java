package components;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * An activity or fragment that owns an injection component; Hilt's managers find the component
 * through this.
 */
public interface ComponentOwner extends GeneratedComponentManager<Object> {
}
