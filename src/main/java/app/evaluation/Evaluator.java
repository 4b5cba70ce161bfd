/*
 * Contract that turns an untyped task result into an EvaluationResult.
 */
package app.evaluation;

public interface Evaluator<R> {

    EvaluationResult evaluate(Object taskResult);
}
