package M0; public class r_2 {}
