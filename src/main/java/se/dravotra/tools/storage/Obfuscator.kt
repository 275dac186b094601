package se.dravotra.tools.storage

interface Obfuscator {
}
