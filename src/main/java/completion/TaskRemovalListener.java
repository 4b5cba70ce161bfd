package completion;

import app.playservices.PendingResultRegistry;
import tasks.OnCompleteListener;
import tasks.Task;
import tasks.TaskSource;

/**
 * Drops a tracked task from its registry once the task completes.
 */
public final class TaskRemovalListener implements OnCompleteListener {
	public final PendingResultRegistry registry;
	public final TaskSource source;

	public TaskRemovalListener(PendingResultRegistry registry, TaskSource source) {
		this.registry = registry;
		this.source = source;
	}

	@Override
	public final void onComplete(Task task) {
		// The task's outcome is ignored; any completion removes the entry for source.
		registry.activeTasks.remove(source);
	}
}
