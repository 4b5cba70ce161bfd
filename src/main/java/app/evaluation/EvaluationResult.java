package app.evaluation;

/**
 * What an {@link Evaluator} decides about a task's result.
 */
public class EvaluationResult {
}
