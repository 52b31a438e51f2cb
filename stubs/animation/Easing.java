package animation; public class Easing {}
