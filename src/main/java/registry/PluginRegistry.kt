package registry

/**
 * The live plugins by name, so that activities started outside the Flutter engine (WeChat's and
 * Baidu's answers) reach the plugin attached to it.
 */
object PluginRegistry {
    private val plugins = HashMap<String?, Any>()

    fun register(name: String?, plugin: Any) {
        plugins[name] = plugin
    }

    /** Removes the entry only while it is still this instance, not one registered after it. */
    fun unregister(name: String?, plugin: Any) {
        plugins.remove(name, plugin)
    }

    fun get(name: String?): Any? = plugins[name]
}
