package base

/**
 * Marks a page that sets itself up when its view is created.
 */
interface Initializable
