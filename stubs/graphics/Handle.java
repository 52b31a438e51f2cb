package graphics; public class Handle {}
