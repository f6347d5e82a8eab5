// Stand-in for DataFixerUpper.
package com.mojang.serialization;

public interface Decoder<A> { A decode(com.google.gson.JsonElement json); }
