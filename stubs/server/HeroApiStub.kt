/*
 * Stand-in for the hero power API (API.HERO), which can't be had here: the hero list, and a
 * hero's power detail by name and platform, from data/hero.json.
 */
package stub.server


class HeroApiStub(port: Int = 0) : StubServer("hero.json", port) {

    override fun answer(request: Request): Any? = when (request.path) {
        "/hero/herolist.json" -> withOwnUrls(data["heroes"])
        "/hero/select.php" -> detail(request)
        "/pic/getHero.php" -> data.getAsJsonObject("details")[request.query["hero"] ?: ""]
            ?.let { withOwnUrls(it).asJsonObject["photo"].asString } ?: Refusal(404, "unknown hero")
        else -> Refusal(404, "no such path")
    }

    private fun detail(request: Request): Any {
        val name = request.query["hero"] ?: ""
        val platform = request.query["type"] ?: ""
        val hero = data.getAsJsonObject("details")[name]?.asJsonObject ?: return Refusal(404, "unknown hero $name")
        val powers = hero.getAsJsonObject("platforms")[platform]?.asJsonObject
            ?: return Refusal(404, "unknown platform $platform")
        val answer = withOwnUrls(hero).asJsonObject
        answer.remove("platforms")
        for ((key, value) in powers.entrySet()) answer.add(key, value)
        answer.addProperty("name", name)
        answer.addProperty("platform", platform)
        answer.addProperty("stamp", (System.currentTimeMillis() / 1000).toString())
        answer.addProperty("clientIP", request.client)
        return answer
    }
}
