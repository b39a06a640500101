package app.annotation

/**
 * Marks a public view-model field that the MVVM delegate fills before initView.
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class FieldTarget
